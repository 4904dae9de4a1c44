package color;

/**
 * A canvas colour as its red, green, blue and alpha channels, 0 to 255 each.
 */
public class ColorEntity {

    private final int red;
    private final int green;
    private final int blue;
    private final int alpha;

    public ColorEntity(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    public int getAlpha() {
        return alpha;
    }
}
