/*
 * Tests SpriteSheet's static loader and its per-instance animation state against a classpath test
 * image. One setup step first shows that construction fails before load, then loads with scale 2,
 * so all later tests share one cached store. Tests cover frame cutting, raw images, state stepping
 * and the fallback checker.
 */
package studio.fenvador.sheeter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SpriteSheetTest {

    // hero/walk.png is 7x2: red, green and blue 2x2 frames, then one white column.
    // SpriteSheet's holder is static and shared by the whole JVM, so it is checked unset here, once.
    @BeforeAll
    static void sheetThrowsUntilLoaded() {
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> new SpriteSheet("hero", new String[]{"walk"}));
        assertEquals("SpriteSheet not loaded", e.getMessage());
        // Scale 2 is why each 2x2 source frame comes back 4x4 below.
        SpriteSheet.load("/sprites", 2);
    }

    @Test
    void spriteIsCutIntoScaledSquareFramesAndCached() {
        Sprite walk = SpriteSheet.getSprite("hero.walk");
        // Frames are as wide as the strip is tall, so 7 / 2 gives 3 frames and the leftover white
        // column is dropped.
        assertEquals(3, walk.size());
        Color[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < colors.length; i++) {
            assertEquals(4, walk.getImage(i).getWidth());
            assertEquals(4, walk.getImage(i).getHeight());
            assertEquals(colors[i].getRGB(), walk.getImage(i).getRGB(3, 3));
        }
        assertSame(walk, SpriteSheet.getSprite("hero.walk"));
    }

    @Test
    void imageIsWholeUnscaledAndCached() {
        BufferedImage walk = SpriteSheet.getImage("hero.walk");
        assertEquals(7, walk.getWidth());
        assertEquals(2, walk.getHeight());
        assertSame(walk, SpriteSheet.getImage("hero.walk"));
    }

    @Test
    void animationStepsWrapsAndSwitchesState() {
        SpriteSheet sheet = new SpriteSheet("hero", new String[]{"walk", "idle"});
        assertEquals(3, sheet.size());
        sheet.plusIndex();
        assertEquals(Color.GREEN.getRGB(), sheet.getSprite().getRGB(0, 0));
        sheet.plusIndex();
        sheet.plusIndex();
        // Three steps from index 0 wrap back to the first, red frame.
        assertEquals(Color.RED.getRGB(), sheet.getSprite().getRGB(0, 0));

        sheet.setState(1);
        sheet.setIndex(1);
        assertEquals(2, sheet.size());
        assertEquals(Color.CYAN.getRGB(), sheet.getSprite().getRGB(0, 0));

        // With only two states, state 2 is expected to select walk again, as its size of 3 shows.
        sheet.setState(2);
        assertEquals(3, sheet.size());
        sheet.plusIndex();
        sheet.setState(1);
        // Index 2, carried over from walk, exceeds idle's two frames, yet a frame is still
        // expected, here yellow.
        assertEquals(Color.YELLOW.getRGB(), sheet.getSprite().getRGB(0, 0));
    }

    @Test
    void missingFileGivesScaledCheckerForSpriteAndImage() {
        Sprite bug = SpriteSheet.getSprite("hero.missing");
        assertEquals(1, bug.size());
        BufferedImage checker = bug.getImage(0);
        assertEquals(32, checker.getWidth());
        assertEquals(Color.MAGENTA.getRGB(), checker.getRGB(0, 0));
        assertEquals(Color.BLACK.getRGB(), checker.getRGB(31, 0));
        assertEquals(Color.BLACK.getRGB(), checker.getRGB(0, 31));
        assertEquals(Color.MAGENTA.getRGB(), checker.getRGB(31, 31));
        // Asking getImage for a missing name returns the same checker instance that serves as the
        // sprite's only frame.
        assertSame(checker, SpriteSheet.getImage("hero.missing"));
    }
}
