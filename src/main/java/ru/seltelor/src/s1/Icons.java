/*
 * Cuts every sprite the game draws out of one sheet, icons1.png, loaded through
 * BufferedImageLoader and wrapped in a SpriteSheet. Flat and Player each build their own Icons and
 * wrap its images in ImageIcon. Gamepanel.draw builds a fresh one each frame on the title and end
 * screens just to reach name.
 */
package ru.seltelor.src.s1;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Icons {

    SpriteSheet sprites;
    public BufferedImage player_up;
    public BufferedImage player_down;
    public BufferedImage player_left;
    public BufferedImage player_right;
    public BufferedImage player_left_go;
    public BufferedImage player_right_go;
    public BufferedImage table_1;
    public BufferedImage table_2;
    public BufferedImage table_3;
    public BufferedImage wall;
    public BufferedImage later;
    public BufferedImage note_1;
    public BufferedImage note_2;
    public BufferedImage door;
    public BufferedImage computer;
    public BufferedImage disk_1;
    public BufferedImage disk_2;
    public BufferedImage put_1;
    public BufferedImage put_2;
    public BufferedImage test;
    public BufferedImage name;

    public Icons() {
        BufferedImageLoader loader = new BufferedImageLoader();
        BufferedImage spriteSheet = null;
        try {
            // With no leading slash, getResource looks the file up in this class's package. On
            // IOException the error is only logged, and spriteSheet is still null when passed to
            // SpriteSheet.
            spriteSheet = loader.loadImage("icons1.png");
        } catch (IOException ex) {
            Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
        }
        sprites = new SpriteSheet(spriteSheet);
        // These six poses are the ones Player swaps between on key presses, key releases and walk
        // frames.
        player_down = sprites.grabSprite(0, 0, 50, 50);
        player_up = sprites.grabSprite(50, 0, 50, 50);
        player_right = sprites.grabSprite(100, 0, 50, 50);
        player_left = sprites.grabSprite(150, 0, 50, 50);

        player_right_go = sprites.grabSprite(200, 0, 50, 50);
        player_left_go = sprites.grabSprite(250, 0, 50, 50);

        table_1 = sprites.grabSprite(0, 50, 50, 50);
        // The 100 by 50 size matches the table_2 rectangle that Gamepanel.gameUpdate tests for
        // collision at 222, 160.
        table_2 = sprites.grabSprite(50, 50, 100, 50);
        table_3 = sprites.grabSprite(150, 50, 50, 50);
        wall = sprites.grabSprite(0, 100, 50, 50);
        door = sprites.grabSprite(50, 100, 50, 50);
        later = sprites.grabSprite(0, 150, 50, 50);
        note_1 = sprites.grabSprite(50, 150, 50, 50);
        note_2 = sprites.grabSprite(100, 150, 50, 50);
        disk_1 = sprites.grabSprite(150, 150, 50, 50);
        disk_2 = sprites.grabSprite(200, 150, 50, 50);
        computer = sprites.grabSprite(0, 200, 50, 50);
        put_1 = sprites.grabSprite(0, 250, 50, 50);
        put_2 = sprites.grabSprite(50, 250, 50, 50);
        test = sprites.grabSprite(394, 141, 300, 400);
        // name is drawn at 150, 10 on both the title and end screens.
        name = sprites.grabSprite(0, 300, 300, 300);

    }
}
