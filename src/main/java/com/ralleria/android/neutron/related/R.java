package com.ralleria.android.neutron.related;

public final class R {

    private R() {
    }

    public static final class color {
        public static int related_item_border = 0x7f0604ff;

        private color() {
        }
    }

    public static final class dimen {
        public static int related_container_height = 0x7f070723;
        public static int related_container_initial_padding = 0x7f070724;
        public static int related_item_image_height = 0x7f070725;
        public static int related_item_image_width = 0x7f070726;
        public static int related_item_radius = 0x7f070727;
        public static int related_item_shadow_size_height = 0x7f070728;
        public static int related_item_shadow_size_width = 0x7f070729;
        public static int related_item_width = 0x7f07072a;

        private dimen() {
        }
    }

    public static final class id {
        public static int related_item = 0x7f0b06db;
        public static int related_item_image = 0x7f0b06dd;
        public static int related_item_selected_border = 0x7f0b06df;

        private id() {
        }
    }

    public static final class layout {
        public static int item_related = 0x7f0e010a;

        private layout() {
        }
    }
}
