package studio.fenvador.sheeter;

import java.awt.image.BufferedImage;

public class SpriteSheet {//general class to hold sprites of an entity/terrain

    /**
     * Shared by every sheet; load must run before any constructor or static getter, or holder is
     * null.
     */
    private static SpriteHolder holder;
    private final Sprite[] sheet;

    private int state;

    private int index;

    public static void load(String path, int scale) {
        holder = new SpriteHolder(path, scale);
    }

    public static Sprite getSprite(String key) {
        return holder.getSprite(key);
    }

    public static BufferedImage getImage(String key) {
        return holder.getImage(key);
    }

    public SpriteSheet(String module, String[] sprites) {
        if (holder == null) throw new RuntimeException("SpriteSheet not loaded");
        sheet = new Sprite[sprites.length];
        for (int i = 0; i < sprites.length; i++) {
            sheet[i] = holder.getSprite(module + "." + sprites[i]);
        }
    }

    public BufferedImage getSprite() {
        return sheet[state].getImage(index);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setState(int state) {
        this.state = state;
        // States past the last sprite wrap to 0; a negative one is stored, then the frame check throws.
        if (this.state > sheet.length - 1) this.state = 0;
        // A frame past the new state's last one wraps back to the first.
        if (index > size() - 1) index = 0;
    }

    public void plusIndex() {
        index++;
        // Cycles through the frames of the current state, wrapping back to the first.
        if ( index > sheet[ state ].size() - 1 ) index = 0;
    }

    public int size(){
        return sheet[state].size();
    }
}
