package watermark;

/** Where the workbench's pages show the watermark. */
public interface WatermarkRange {
}
