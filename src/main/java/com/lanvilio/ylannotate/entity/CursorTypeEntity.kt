/*
 * Maps integer cursor codes onto named cursor types, with UNKNOWN as the fallback for any code
 * outside the known range.
 */
package com.lanvilio.ylannotate.entity

/**
 * 光标类型信息
 */
enum class CursorTypeEntity {
    UNKNOWN, POINTER, HIDDEN, PEN, FELT_PEN, MARK_PEN, LASER, ERASER, MOVE, DRAG, FINGER, ROTATE, SPANNER_HORIZONTAL, SPANNER_VERTICAL, SPANNER_LT2RB, SPANNER_RT2LB, TEXT, CURSOR;

    companion object {
        /**
         * Codes run one step behind ordinals because UNKNOWN comes first: 0 gives POINTER (ordinal
         * 1) and 16 gives CURSOR, while -1 or 17 gives UNKNOWN.
         */
        fun fromValue(value: Int): CursorTypeEntity {
            return when (value) {
                0 -> POINTER
                1 -> HIDDEN
                2 -> PEN
                3 -> FELT_PEN
                4 -> MARK_PEN
                5 -> LASER
                6 -> ERASER
                7 -> MOVE
                8 -> DRAG
                9 -> FINGER
                10 -> ROTATE
                11 -> SPANNER_HORIZONTAL
                12 -> SPANNER_VERTICAL
                13 -> SPANNER_LT2RB
                14 -> SPANNER_RT2LB
                15 -> TEXT
                16 -> CURSOR
                else -> UNKNOWN
            }
        }
    }
}
