package com.qg.eventbus;

import org.greenrobot.eventbus.EventBus;

public final class QqL1D {

    private static final QqL1D instance = new QqL1D();

    public static QqL1D Dd1Qx() {
        return instance;
    }

    public void Zz3Lil(Object event) {
        EventBus.getDefault().post(event);
    }
}
