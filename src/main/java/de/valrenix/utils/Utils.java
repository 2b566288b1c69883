package de.valrenix.utils;

import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * This class contains some helpful functions.
 *
 */
public class Utils {
    
    /**
     * Returns a scalable icon with the given new width and height values.
     *
     * @param path the path to the icon resource
     * @param x the new width
     * @param y the new height
     * @return the scaled icon
     */
    public static ImageIcon getScalableIcon(String path, int x, int y) {
        URL url = Utils.class.getResource(path);
        ImageIcon ico = new ImageIcon(url);
        // Width and height are applied as given, so unequal ratios distort the image.
        ico.setImage(ico.getImage().getScaledInstance(x, y, Image.SCALE_SMOOTH));
        return ico;
    }
    
    /**
     * Returns a scaled version of the icon/image with the given path
     * depending on the given frame size properties.
     *
     * @param path the path to the image
     * @param framewidth width of the frame
     * @param frameheight height of the frame
     * @return the scaled version of the icon
     */
    public static ImageIcon getScaledIcon(String path, int framewidth, int frameheight) {
        URL url = Utils.class.getResource(path);
        ImageIcon ico = new ImageIcon(url);
        return getScaledIcon(ico, framewidth, frameheight);
    }
    
    /**
     * Returns a scaled version of the given icon/image
     * depending on the given frame size properties.
     *
     * @param ico the icon to scale, its image is replaced
     * @param framewidth width of the frame
     * @param frameheight height of the frame
     * @return the scaled version of the icon
     */
    public static ImageIcon getScaledIcon(ImageIcon ico, int framewidth, int frameheight) {
        double picHeight = ico.getIconHeight();
        double picWidth = ico.getIconWidth();
        
        double sfac = 1;
        boolean isVerticalFormat = false;
        // Square images take the horizontal branch and are fitted by width.
        if (picHeight > picWidth) {
            isVerticalFormat = true;
        }
        
        // The factor is frame over picture, so smaller pictures grow and larger ones shrink.
        if (isVerticalFormat) {
            // Example: a 400x800 image in a 600-high frame gives 600 / 800 = 0.75, so 300x600.
            sfac = frameheight / picHeight;
        } else {
            sfac = framewidth / picWidth;
        }
        
        // The casts truncate, so 0.75 * 333 = 249.75 becomes 249.
        int newHeight = (int) (picHeight * sfac);
        int newWidth = (int) (picWidth * sfac);
        
        // The icon passed in is modified and returned, not copied.
        ico.setImage(ico.getImage().getScaledInstance(newWidth, newHeight, Image.SCALE_SMOOTH));
        
        return ico;
    }
    
    /**
     * Rounds the given value to the given digits.
     *
     * @param value the value to round
     * @param digits the number of decimal digits
     * @return the rounded value
     */
    public static double round(double value, int digits) {
        double factor = Math.pow(10, digits);
        // Math.round returns a long, which is divided by a double. Example: round(1.2345, 2) gives
        // 123.45 → 123 → 1.23. Negative digits round to tens, hundreds and so on.
        return (Math.round(value * factor) / factor);
    }
    
}
