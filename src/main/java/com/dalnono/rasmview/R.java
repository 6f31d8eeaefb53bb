package com.dalnono.rasmview;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int stamp_airbrush = 2131231505;
        public static final int stamp_marker = 2131231506;
        public static final int stamp_pencil = 2131231507;

        private drawable() {
        }
    }
}
