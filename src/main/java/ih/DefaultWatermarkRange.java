package ih;

import watermark.WatermarkRange;

/** The watermark on the workbench's pages as the server's settings give it, with nothing added. */
public class DefaultWatermarkRange implements WatermarkRange {
}
