package ru.seltelor.src.s1;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

public class BufferedImageLoader {// para abrir imagens do .jar

    /**
     * Returns the image at a classpath path; a path without a leading slash is resolved against
     * this class's package.
     */
    public BufferedImage loadImage(String path) throws IOException {//procura pelo bloco de imagens
       
        // carrega imagem relativa à classe em que você está
        URL url = this.getClass().getResource(path);

        //carega a imagem de um url/lugar 
        return ImageIO.read(url);// retorna o bloco de imagens
        
    }
}
