package de.valrenix.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

/**
 * Checks decimal rounding, including negative digit counts, and fitting a blank image of a given
 * size into a frame while keeping its aspect ratio.
 */
class UtilsTest {

    @Test
    void roundsToTheGivenDigits() {
        assertEquals(1.23, Utils.round(1.2345, 2));
        assertEquals(0.268, Utils.round(0.2682926, 3));
        // Minus two digits rounds to hundreds, so 1234.5 becomes 1200.
        assertEquals(1200.0, Utils.round(1234.5, -2));
    }

    private static String scaled(int width, int height, int frameWidth, int frameHeight) {
        ImageIcon ico = new ImageIcon(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB));
        ImageIcon result = Utils.getScaledIcon(ico, frameWidth, frameHeight);
        return result.getIconWidth() + "x" + result.getIconHeight();
    }

    @Test
    void fitsTallPicturesByHeightAndWideOnesByWidth() {
        // The frame height limits this tall picture, so 800 scales to 600 and 400 to 300.
        assertEquals("300x600", scaled(400, 800, 1000, 600));
        // Pictures are enlarged as well: the scale is 1.5, and the width fills the frame.
        assertEquals("150x300", scaled(100, 200, 400, 300));
        assertEquals("200x100", scaled(400, 200, 200, 300));
        assertEquals("400x200", scaled(200, 100, 400, 300));
    }
}
