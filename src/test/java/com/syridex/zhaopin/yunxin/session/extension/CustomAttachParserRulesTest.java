/*
 * Unit tests of CustomAttachParser. A JSON string whose numeric type field selects an attachment
 * class is parsed, and an attachment's own toJson output must parse back to the same class with
 * its fields intact.
 */
package com.syridex.zhaopin.yunxin.session.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The attachment type of a custom chat message is chosen from its JSON. */
@RunWith(RobolectricTestRunner.class)
public class CustomAttachParserRulesTest {

    /**
     * JUnit builds a new test instance per test method, so each test gets a fresh parser.
     */
    private final CustomAttachParser parser = new CustomAttachParser();

    @Test
    public void theTypeNumberPicksTheAttachmentAndUnknownOrBrokenJsonGivesNone() {
        // The array index is the type number. Slot 0 is null and unused, so the loop starts at 1
        // and covers types 1 to 8.
        Class<?>[] byType = {null, HeaderAttachment.class, PostJobAttachment.class, PhoneAttachment.class,
                PhoneAgreeAttachment.class, PhoneRefuseAttachment.class, QuickAnswerAttachment.class,
                SayHelloAttachment.class, OfflineReplyAttachment.class};
        for (int type = 1; type < byType.length; type++) {
            // A null result would fail at getClass with a NullPointerException, so every listed
            // type must parse to an attachment.
            MsgAttachment attachment = parser.parse("{\"type\":" + type + ",\"data\":{}}");
            assertEquals("type " + type, byType[type], attachment.getClass());
        }
        // A card without data still parses to its type.
        assertTrue(parser.parse("{\"type\":3}") instanceof PhoneAttachment);

        // Type 9 is one past the table, the next case has no type field, and the last is not JSON.
        // All three must yield null.
        assertNull(parser.parse("{\"type\":9,\"data\":{}}"));
        assertNull(parser.parse("{\"data\":{}}"));
        assertNull(parser.parse("not json"));
    }

    @Test
    public void aCardComesBackFromItsJsonAsTheSameTypeWithItsData() {
        PhoneAgreeAttachment agreed = (PhoneAgreeAttachment) parser.parse(
                new PhoneAgreeAttachment("13800000001", "13900000002").toJson(true));
        assertEquals("13800000001", agreed.getPhone());
        assertEquals("13900000002", agreed.getOtherPhone());

        PostJobAttachment job = (PostJobAttachment) parser.parse(
                new PostJobAttachment("12", "店长", "1", "3000", "4000", "6000", 0, null, null).toJson(true));
        assertEquals("12", job.getChatJobId());
        assertEquals("店长", job.getChatJobName());
        // The fifth constructor argument "4000" is what getChatSalaryLow returns. This pins which
        // constructor position is stored as the low salary.
        assertEquals("4000", job.getChatSalaryLow());

        HeaderAttachment header = (HeaderAttachment) parser.parse(
                new HeaderAttachment("u1", "c2", "{\"no\":1}").toJson(true));
        // The response field holds JSON text and must come back as the same string, not as a
        // parsed object.
        assertEquals("{\"no\":1}", header.getResponse());
    }
}
