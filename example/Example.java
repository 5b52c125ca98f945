import java.awt.image.BufferedImage;

import studio.fenvador.sheeter.SpriteSheet;

// Steps a slime's animation through its two states, then asks for a sprite that has no file.
public class Example {

    public static void main(String[] args) {
        // Scale 2 doubles each frame, so a 2-pixel-high strip yields 4x4 frames.
        SpriteSheet.load("/sprites", 2);//reads sprites/<module>/<name>.png from the classpath
        String[] states = {"idle", "jump"};
        SpriteSheet slime = new SpriteSheet("slime", states);

        for (int state = 0; state < states.length; state++) {
            slime.setState(state);
            // The index is reset for each state so every pass starts at frame 0 and prints each
            // frame once.
            slime.setIndex(0);
            for (int i = 0; i < slime.size(); i++) {
                BufferedImage frame = slime.getSprite();
                System.out.println(states[state] + " frame " + i + ": " + frame.getWidth() + "x" + frame.getHeight());
                slime.plusIndex();
            }
        }

        // A name with no file returns a one-frame bug sprite instead of throwing.
        BufferedImage bug = SpriteSheet.getSprite("slime.missing").getImage(0);
        System.out.println("slime.missing falls back to the bug image: " + bug.getWidth() + "x" + bug.getHeight());
    }
}
