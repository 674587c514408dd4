package com.norvovia.bean;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * UI类型
 */


public interface LoginUIStyleBean {

    @StabilityInferred(parameters = 1)
    final class JIGUANGStyle implements LoginUIStyleBean {
        public static final int $stable = 0;
        @NonNull
        public static final LoginUIStyleBean.JIGUANGStyle INSTANCE = new LoginUIStyleBean.JIGUANGStyle();

        /**
         * Private so INSTANCE stays the only JIGUANGStyle, letting callers match styles by
         * identity or instanceof.
         */
        private JIGUANGStyle() {
        }
    }

    @StabilityInferred(parameters = 1)
    final class WeChatStyle implements LoginUIStyleBean {
        public static final int $stable = 0;
        @NonNull
        public static final LoginUIStyleBean.WeChatStyle INSTANCE = new LoginUIStyleBean.WeChatStyle();

        /**
         * Same single-instance rule as JIGUANGStyle.
         */
        private WeChatStyle() {
        }
    }
}
