/*
 * Marker types for the login UI style: the interface declares no methods, and each nested final
 * class keeps its constructor private and exposes one shared INSTANCE, so styles compare by
 * identity.
 */
package com.norvovia.bean;

import androidx.annotation.NonNull;

/**
 * UI类型
 */


public interface LoginUIStyleBean {

    final class JIGUANGStyle implements LoginUIStyleBean {
        @NonNull
        public static final LoginUIStyleBean.JIGUANGStyle INSTANCE = new LoginUIStyleBean.JIGUANGStyle();

        private JIGUANGStyle() {
        }
    }

    final class WeChatStyle implements LoginUIStyleBean {
        @NonNull
        public static final LoginUIStyleBean.WeChatStyle INSTANCE = new LoginUIStyleBean.WeChatStyle();

        private WeChatStyle() {
        }
    }
}
