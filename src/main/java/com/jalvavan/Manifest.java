/*
 * Holds one custom permission name as a string constant, nested under permission.
 */
package com.jalvavan;

public final class Manifest {

    public static final class permission {

        public static final String JPUSH_MESSAGE = "com.qilinjinfu.www.yangfanpay.permission.JPUSH_MESSAGE";
    }
}
