package com.lanvilio.base.dialog.menu;

/** A menu of choices: each item is the value a row takes when it is picked. */
public class MenuEntry {

    /** One choice of the menu. */
    public static class Item {
        public String value;

        public Item(String value) {
            this.value = value;
        }
    }
}
