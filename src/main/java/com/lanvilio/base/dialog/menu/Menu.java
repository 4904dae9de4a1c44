package com.lanvilio.base.dialog.menu;

/** A menu's rows: each item has its id, its type (2 is the row that cancels) and its text. */
public class Menu {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_CANCEL = 2;

    public static class MenuItem {
        public final int itemId;
        public final int itemType;
        public final String title;

        public MenuItem(int itemId, int itemType, String title) {
            this.itemId = itemId;
            this.itemType = itemType;
            this.title = title;
        }
    }
}
