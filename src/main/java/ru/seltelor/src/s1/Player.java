package ru.seltelor.src.s1;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;

/**
 * Position, speed and current sprite of the player. The game loop calls move and go, plus
 * collision on contact, once per tick.
 */
public class Player implements Runnable {

    Image player;// Exibir em uma fase
    Icons icons = new Icons();// Chamar os sprites da classe Icons
    public Thread go; // criar um thread
    ImageIcon p_up = new ImageIcon(icons.player_up);
    ImageIcon p_down = new ImageIcon(icons.player_down);//icons de olhar
    ImageIcon p_left = new ImageIcon(icons.player_left);
    ImageIcon p_right = new ImageIcon(icons.player_right);

    ImageIcon p_left_go = new ImageIcon(icons.player_left_go);
    ImageIcon p_right_go = new ImageIcon(icons.player_right_go);//icons de ir
    public int go_left = 1;
    public int go_right = 1;
    /**
     * xs and ys are only ever -1, 0 or 1, so the player moves at most 1 px per axis per tick.
     */
    public int x, y , xs, ys;//X e Y basico, XS e Ys para o caso em voce esta movimentado
    public boolean up = false;//Quando a tecla de cada direção esta apertada
    public boolean down = false;
    public boolean left = false;
    public boolean right = false;
    
    public Player() {
        x = 150;// posição inicial 
        y = 100;
        player = p_down.getImage();
    }

    public void draw(Graphics g) {
     g.drawImage(player, x, y, null);

    }

    /**
     * Applies speed, then clamps x to 40..510 and y to 87..170. With a 50 px sprite the player
     * spans at most x 40..560 and y 87..220.
     */
    public void move() {// Metodo para quando o xs e xy for diferente de 0 ele irá se mover

        x += xs;
        y += ys;
        // While moving diagonally, the side pose wins over the up or down one. Right is checked
        // last, so it wins when both sides are held.
        if (up && left || down && left) {
            player = p_left.getImage();//Para o caso de cada posição do botão ao mesmo tempo
        }
        if (up && right || down && right) {
            player = p_right.getImage();
        }
        if (x <= 40) {
            x = 40;
        }
        if (x >= 510) {
            x = 510;
        }
        if (y <= 87) {
            y = 87;
        }
        if (y >= 170) {
            y = 170;
        }

    }

    /**
     * Sized 50x50 to match the sprite; a new Rectangle is made on each call.
     */
    public Rectangle getPlayer() {

        return new Rectangle(x, y, 50, 50);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setXSpeed(int speed) {// velocida X
        xs = speed;
    }

    public void setYSpeed(int speed) {//velocidade Y
        ys = speed;
    }

    public void keyPressed(KeyEvent e) {//TERA METODO QUANDO TECLA APERTADA
        int key = e.getKeyCode();

        if (key == KeyEvent.VK_UP) {
            setYSpeed(-1);// Como y é acima e abaixo então precisa alterar isso 
            up = true;
            player = p_up.getImage();
        }
        if (key == KeyEvent.VK_DOWN) {
            setYSpeed(1);
            down = true;
            player = p_down.getImage();
        }
        if (key == KeyEvent.VK_LEFT) {
            setXSpeed(-1);// Como x é esquerda direita então precisa alterar isso
            left = true;
            player = p_left.getImage();
        }
        if (key == KeyEvent.VK_RIGHT) {
            setXSpeed(1);// Como x é esquerda direita então precisa alterar isso
            right = true;
            player = p_right.getImage();
        }

    }

    /**
     * The pose for the released direction is kept as the standing image. Speed turns to the
     * opposite key if that one is still held.
     */
    public void keyReleased(KeyEvent e) {
        int key = e.getKeyCode();
        if (key == KeyEvent.VK_UP) {
            setYSpeed(down ? 1 : 0);// Como y é acima e abaixo então precisa alterar isso 
            up = false;
            player = p_up.getImage();
        }
        if (key == KeyEvent.VK_DOWN) {
            setYSpeed(up ? -1 : 0);
            down = false;
            player = p_down.getImage();
        }
        if (key == KeyEvent.VK_LEFT) {
            setXSpeed(right ? 1 : 0);// Como x é esquerda direita então precisa alterar isso
            left = false;
            player = p_left.getImage();
        }
        if (key == KeyEvent.VK_RIGHT) {
            setXSpeed(left ? -1 : 0);// Como x é esquerda direita então precisa alterar isso
            right = false;
            player = p_right.getImage();
        }
    }

    @Override
    public void run() {
    }
    /**
     * Walk animation counters. Each counts 0 to 19 and keeps its value when the key is released,
     * so walking resumes mid-cycle.
     */
    int goLeftFrame = 0;
    int goRightFrame = 0;

    /**
     * Left wins over right. A cycle is 20 ticks: 10 in the walking pose, then 10 in the standing
     * one; for example, frame 12 shows p_left.
     */
    public void go() {
        if (left) {//se ele esta indo esquerda
            if (goLeftFrame >= 0 && goLeftFrame < 10) {
                player = p_left_go.getImage();
                goLeftFrame++;
            } else if (goLeftFrame >= 10 && goLeftFrame < 20) {
                player = p_left.getImage();
                goLeftFrame++;
                if (goLeftFrame >= 20) {
                    goLeftFrame = 0;
                }
            }
            /*Sistema de animação criada para
             *0 - 10 ele vai aparecer a imagem(p_left_go)
             *10 - 20 ele vai aparecer a imagem(p_left)
             *depois volta para 0
             */
        } else if (right) {// se ele esta indo direita
            if (goRightFrame >= 0 && goRightFrame < 10) {
                player = p_right_go.getImage();
                goRightFrame++;
            } else if (goRightFrame >= 10 && goRightFrame < 20) {
                player = p_right.getImage();
                goRightFrame++;
                if (goRightFrame >= 20) {
                    goRightFrame = 0;
                }//assim a animação sempre se repete
            }
        }
    }

    /**
     * Steps back 1 px against the speed on each axis, the same amount move just added, which
     * cancels the step into a table.
     */
    public void collision() {
        if(ys < 0){
            y++;
        }if(ys > 0){
            y--;
        }if(xs < 0){
            x++;
        }if(xs > 0){
            x--;
        }

    }

}
