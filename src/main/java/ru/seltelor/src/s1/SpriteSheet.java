package ru.seltelor.src.s1;

import java.awt.image.BufferedImage;

public class SpriteSheet {// para cortar os sprites do bloco de imagens

    private BufferedImage sheet;

    public SpriteSheet(BufferedImage sheet) {
        this.sheet = sheet;
    }

    /**
     * Returns the width x height rectangle of the sheet whose top left corner is at x, y.
     */
    public BufferedImage grabSprite(int x, int y, int width, int height) {
        return sheet.getSubimage(x, y, width, height);// retorna o sprite
    }
}
