/*
 * Each assertion traces one code through a revert and convert pair, or one string through the chat
 * record formatter.
 */
package com.lanvilio.ylservice.utils;

import static org.junit.Assert.assertEquals;

import com.lanvilio.common.types.GroupMsgShieldType;
import com.lanvilio.common.types.MessageStatus;
import com.lanvilio.group.types.GroupSearchType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The converters' code rules that the chat and group screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class ModelUtilRulesTest {

    @Test
    public void codesRoundTripWithTheirDocumentedFallbacks() {
        assertEquals(GroupMsgShieldType.RECV_NOT_NOTIFY, ModelUtil.revertSheildType(1));
        // 7 has no shield type of its own, and whatever revertSheildType falls back to converts
        // back to 0.
        assertEquals(0, ModelUtil.convertSheildType(ModelUtil.revertSheildType(7)));
        // Group search status 0 reverts to a type that converts to 201, while 202 reverts to
        // LEAVED.
        assertEquals(201, ModelUtil.convertGroupSearchStatusType(ModelUtil.revertGroupSearchStatusType(0)));
        assertEquals(GroupSearchType.LEAVED, ModelUtil.revertGroupSearchStatusType(202));
        assertEquals(1, ModelUtil.convertChatRecordStatus(MessageStatus.SEND_FAILED));
        // A null status converts to 0, whereas SEND_FAILED gives 1.
        assertEquals(0, ModelUtil.convertChatRecordStatus(null));
    }

    @Test
    public void mentionsBecomeTheirNamesKeptLiterally() {
        // The mention {u1|@A$1} becomes its name @A$1 with the $1 unchanged and a space after it,
        // hence the two spaces before "and". The U+2028 line separator becomes a newline.
        assertEquals("hi @A$1  and\nmore", ModelUtil.formatChatRecordContent("hi @{u1|@A$1} and\u2028more"));
    }
}
