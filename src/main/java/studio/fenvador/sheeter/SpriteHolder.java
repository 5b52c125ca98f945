/*
 * Caches sprites and plain images loaded from "<path>/<module>/<name>.png" under keys written
 * "module.name", reading each file only on its first request. The two maps are separate, so
 * loading a key as a sprite does not fill the image cache. When a file cannot be read, the shared
 * placeholder is returned but not stored, so the next request tries the file again.
 */
package studio.fenvador.sheeter;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SpriteHolder {

    private final String path;
    private final Sprite bugImage;
    private final int scale;

    private final Map<String, BufferedImage> imageHolder;
    private final Map<String, Sprite> spriteHolder;

    public SpriteHolder(String path, int scale) {
        this.path = path;
        this.scale = scale;


        bugImage = ImageHandler.bugImage(scale);//initialise dummy picture


        spriteHolder = new HashMap<>();//stores previously loaded sprites
        imageHolder = new HashMap<>();//stores previously loaded images
    }

    /**
     * The scale parameter hides the field; getSprite passes the field in.
     */
    private Sprite loadSprite(String module, String name, int scale) throws IOException {
        String path = this.path + "/" + module + "/" + name + ".png"; // creates path
        Sprite sprite = ImageHandler.getSprite(path, scale);
        String key = module + "." + name;
        spriteHolder.put(key, sprite);
        return sprite;
    }

    private BufferedImage loadImage(String module, String name) throws IOException {
        String path = this.path + "/" + module + "/" + name + ".png";
        BufferedImage image = ImageHandler.readImage(path);
        String key = module + "." + name ;
        imageHolder.put(key, image);
        return image;
    }


    public Sprite getSprite(String key) {//key: module.name
        if (spriteHolder.containsKey(key)) return spriteHolder.get(key);
        try {
            // Splitting on a literal dot turns "hero.walk" into module "hero" and name "walk";
            // parts after a second dot are ignored. A key with no dot makes values[1] throw, and
            // catch only handles IOException.
            String[] values = key.split("\\.");
            return loadSprite(values[0], values[1], scale);
        } catch (IOException e) {
            return bugImage;
        }
    }

    public BufferedImage getImage(String key) {//key: module.name
        if (imageHolder.containsKey(key)) return imageHolder.get(key);
        try {
            String[] values = key.split("\\.");
            return loadImage(values[0], values[1]);
        } catch (IOException e) {
            // The placeholder's first and only frame stands in for a missing image.
            return bugImage.getImage(0);
        }
    }

}
