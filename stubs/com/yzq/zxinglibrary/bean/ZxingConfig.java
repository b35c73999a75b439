/*
 * Plain stand-in for the zxing scanner library's ZxingConfig (com.yzq.zxinglibrary, a camera
 * scanner that is not rebuilt): the scanner's settings, handed over in the intent extra
 * "zxingConfig"; the stand-in scanner has no camera and reads none of them.
 */
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Only setters here; the library's class also has getters.
 */
public class ZxingConfig implements Serializable {
    private boolean showbottomLayout = true;
    private boolean playBeep = true;
    private boolean shake = true;
    private boolean showAlbum = true;
    private boolean fullScreenScan = true;
    private boolean showFlashLight = true;

    public void setShowbottomLayout(boolean value) {
        showbottomLayout = value;
    }

    public void setPlayBeep(boolean value) {
        playBeep = value;
    }

    public void setShake(boolean value) {
        shake = value;
    }

    public void setShowAlbum(boolean value) {
        showAlbum = value;
    }

    public void setFullScreenScan(boolean value) {
        fullScreenScan = value;
    }

    public void setShowFlashLight(boolean value) {
        showFlashLight = value;
    }
}
