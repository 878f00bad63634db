/*
 * An RGB triple with value equality, usable as a key in hash-based collections.
 */
package app.imagecompress;

public class RgbColor {

    private int red;
    private int green;
    private int blue;

    public RgbColor(final int red, final int green, final int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means a subclass instance never equals an RgbColor, even when all
        // three channels match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final RgbColor rgbColor = (RgbColor) o;
        if (red != rgbColor.red) {
            return false;
        }
        if (green != rgbColor.green) {
            return false;
        }
        return blue == rgbColor.blue;
    }

    @Override
    public int hashCode() {
        // Combines the channels in the order used by equals; for example, (1, 2, 3) gives 1*31+2 =
        // 33, then 33*31+3 = 1026.
        int result = red;
        result = 31 * result + green;
        result = 31 * result + blue;
        return result;
    }

}
