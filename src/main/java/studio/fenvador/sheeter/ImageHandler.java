/*
 * Loads images from the classpath and turns a horizontal strip of square frames into a Sprite
 * whose frames are all scaled up by the same factor. readImage finds the file through the class's
 * resource lookup and is used by getSprite. bugImage draws its picture in code and reads no file,
 * so it can stand in when loading fails.
 */
package studio.fenvador.sheeter;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

class ImageHandler {

    static BufferedImage readImage(String path) throws IOException {
        URL resource = ImageHandler.class.getResource(path);
        // a missing resource is reported as an I/O failure so callers can fall back to the bug image
        if (resource == null) throw new FileNotFoundException(path);
        return ImageIO.read(resource);
    }

    static Sprite getSprite(String path, int scale) throws IOException {
        BufferedImage spritesheet = readImage(path);


        int size = spritesheet.getHeight();


        // Frame count is width over height, using integer division; a 64x16 strip gives 4 frames
        // of 16 px, and leftover columns are dropped.
        int length = spritesheet.getWidth() / size;
        BufferedImage[] images = new BufferedImage[length];

        for (int i = 0; i < images.length; i++) {


            BufferedImage subimage = spritesheet.getSubimage(i * size, 0, size, size);


            // With scale 2, a 16 px frame becomes 32x32.
            images[i] = resize(subimage, size * scale, size * scale);

        }

        return new Sprite(images, size, size);
    }

    static Sprite bugImage(int scale) {
        BufferedImage bug = new BufferedImage(16 * scale, 16 * scale, BufferedImage.TYPE_INT_RGB);
        Graphics g = bug.getGraphics();

        g.setColor(Color.BLACK);
        g.fillRect(0, 0, 6 * scale, 6 * scale);

        g.setColor(Color.MAGENTA);
        // Magenta fills the top-left and bottom-right quadrants; the other two keep the new
        // image's initial black.
        g.fillRect(0, 0, 8 * scale, 8 * scale);
        g.fillRect(8 * scale, 8 * scale, 8 * scale, 8 * scale);

        g.dispose();


        return new Sprite(new BufferedImage[]{bug}, bug.getWidth(), bug.getHeight());
    }

    private static BufferedImage resize(BufferedImage img, int width, int height) {
        BufferedImage newImg = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        // Passing a width and height to drawImage stretches the source to fill the new ARGB image.
        newImg.getGraphics().drawImage(img, 0, 0, width, height, null);
        return newImg;
    }
}
