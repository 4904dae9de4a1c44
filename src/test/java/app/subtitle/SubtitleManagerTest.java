/*
 * Feeds SubtitleManager sentences made by the sentence helper, each with an id and a text, then
 * checks its subtitle list and its timers. Six different ids leave five entries, with the oldest
 * dropped and one timer per entry. A repeated id changes that entry's text in place, and empty
 * text adds nothing at all.
 */
package app.subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The subtitle list keeps the last five sentences, updates a continuing one and skips empty text. */
@RunWith(RobolectricTestRunner.class)
public class SubtitleManagerTest {

    private static SubtitleEntity sentence(String id, String text) {
        SubtitleEntity entity = new SubtitleEntity();
        entity.setSentenceId(id);
        entity.setContent(text);
        return entity;
    }

    @Test
    public void keepsLastFiveSentencesAndReplacesContinuingOne() {
        SubtitleManager manager = new SubtitleManager();
        for (int i = 1; i <= 6; i++) {
            manager.addSubtitle(sentence("s" + i, "text " + i));
        }
        assertEquals(5, manager.subtitles.size());
        assertEquals(5, manager.timers.size());
        // Six adds under a limit of five drop s1, which leaves s2, s3, s4, s5, s6 with s2 first.
        assertEquals("s2", manager.subtitles.get(0).getSentenceId());

        manager.addSubtitle(sentence("s4", "text 4 continued"));
        // The size stays 5 because s4 is already in the list; its entry at index 2 takes the new
        // text.
        assertEquals(5, manager.subtitles.size());
        assertEquals("text 4 continued", manager.subtitles.get(2).getContent());
    }

    @Test
    public void ignoresEmptyText() {
        SubtitleManager manager = new SubtitleManager();
        manager.addSubtitle(sentence("s1", ""));
        assertFalse(manager.hasSubtitles());
    }
}
