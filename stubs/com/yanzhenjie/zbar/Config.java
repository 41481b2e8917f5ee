// Replacement for ZBar's Android binding (com.yanzhenjie.zbar), whose native libraries cannot load
// on these machines: the scanner settings, with ZBar's values (zbar.h).
package com.yanzhenjie.zbar;

public class Config {
    public static final int ENABLE = 0;
    public static final int X_DENSITY = 0x100;
    public static final int Y_DENSITY = 0x101;
}
