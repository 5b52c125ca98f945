/*
 * Holds a fixed array of frame images plus a width and height, and hands out frames by index along
 * with the frame count.
 */
package studio.fenvador.sheeter;

import java.awt.image.BufferedImage;

public class Sprite {//frames of one sprite strip

    private final BufferedImage[] images;
    private final int width;
    private final int height;

    public Sprite(BufferedImage[] images, int width, int height) {
        this.images = images;
        this.width = width;
        this.height = height;
    }

    public BufferedImage getImage(int index) {
        // An index outside 0 to size()-1 throws ArrayIndexOutOfBoundsException.
        return images[index];
    }

    public int size() {
        return images.length;
    }
}
