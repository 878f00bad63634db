/*
 * getFirstPage returns a new UpdatePage on every call, never a shared instance.
 */
package com.prirora.qa.activity.fragment;

import com.prirora.qa.base.BaseFragment;

/**
 * The pages of CheckActivity.
 */
public class PageFactory {

    public static BaseFragment getFirstPage() {
        return new UpdatePage();
    }
}
