package lib.common.module.ui.view;

/** The screen that picks whose subtitles the transcript shows. */
public interface SpeakerFilterView {
}
