// Stand-in for PictureSelector (com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener).
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
