package ru.seltelor.src.s1;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;

/**
 * Room scene state: the current screen, the dialogue step, the E key flag and the blink fade, plus
 * the drawing of the apartment.
 */
public class Flat {

    Icons icons = new Icons();//Da classe Icons chama todos os sprites
    public int level;//tela atual: 3 = título, 0 = jogo, 1 = final
    public int say;//passo atual do diálogo
    Image table_1, table_2, table_3, wall, later, note_1, note_2, door, computer, disk_1, disk_2, put_1, put_2;
    ImageIcon table1Icon = new ImageIcon(icons.table_1);
    ImageIcon table2Icon = new ImageIcon(icons.table_2);
    ImageIcon table3Icon = new ImageIcon(icons.table_3);
    ImageIcon wallIcon = new ImageIcon(icons.wall);
    ImageIcon laterIcon = new ImageIcon(icons.later);
    ImageIcon note1Icon = new ImageIcon(icons.note_1);
    ImageIcon note2Icon = new ImageIcon(icons.note_2);
    ImageIcon doorIcon = new ImageIcon(icons.door);
    ImageIcon computerIcon = new ImageIcon(icons.computer);
    ImageIcon disk1Icon = new ImageIcon(icons.disk_1);
    ImageIcon disk2Icon = new ImageIcon(icons.disk_2);
    ImageIcon put1Icon = new ImageIcon(icons.put_1);
    ImageIcon put2Icon = new ImageIcon(icons.put_2);
    public boolean use = false; //se a tecla E está apertada
    public int usec = 0; //Use no computador e tal
    /**
     * usec counts computer uses (0 to 3), usen note reads (0 to 2) and used_1 the disk copy (0 to
     * 1). Gamepanel advances each only together with the matching say, so holding E cannot fire a
     * step twice.
     */
    public int usen = 0;
    public int used_1 = 0;
    public int used_2 = 0;

    public Flat() {

        level = 3;
        table_1 = table1Icon.getImage();
        table_2 = table2Icon.getImage();
        table_3 = table3Icon.getImage();
        wall = wallIcon.getImage();
        later = laterIcon.getImage();
        note_1 = note1Icon.getImage();
        note_2 = note2Icon.getImage();
        door = doorIcon.getImage();
        computer = computerIcon.getImage();
        disk_1 = disk1Icon.getImage();
        disk_2 = disk2Icon.getImage();
        put_1 = put1Icon.getImage();
        put_2 = put2Icon.getImage();
        // say() has no branch for -1, so every dialogue line stays empty until the first SPACE,
        // which also leaves the title screen.
        say = -1;
    }
    public String s1 = new String("");//Fala em uma linha especifica, senão tava tudo ia sair de uma vez so
    public String s2 = new String("");
    public String s3 = new String("");
    public String m = new String("");//Objetivo do imediato que ele deve fazer
    public int mx;//Posição x do objetivo, em cima

    /**
     * Runs every tick from Gamepanel, so each branch reassigns the same values frame after frame.
     * Positions are set to constants, which keeps the repetition harmless. Steps that don't set m
     * keep the objective of the step before.
     */
    public void say() {// aqui é onde define o que ele vai falar, passo a passo

        if (say == 0) {//Primeira Passo que ele deve fazer 
            s1 = "Player : I want to see the film";
            s2 = "But the weather is too bad and ";
            s3 = "I really don't want to go to the shop";
            m = "";
            // Ele vai para o segundo passo
        } else if (say == 1) {
            s1 = "Ok, I can download it from the internet";
            s2 = "";
            s3 = "";
            m = "Go to computer and download film";
            // mx is set only here, so every later objective is drawn at x = 300 too.
            mx = 300;
            // Terceiro passo
        } else if (say == 2) {
            s1 = "Player : Ook, let's see ..";
            s2 = "Every thing done.... Nice film.... ";
            s3 = "I need to copy it on my disk";
            m = "Go and copy film on disk";
            //Quarto passo
        } else if (say == 3) {
            // Once the film is copied, the disk leaves the right table for the top bar.
            dx = 3;
            dy = 3;// move o disquete para o canto de cima
            s1 = "I copied it ... lovely ...";
            s2 = "Ooh what is it";
            s3 = "This is note";
            m = "Go and take note";
            // The note appears on the left table, where table_1's hit box lets E read it.
            notex = 3;
            notey = 145;
            //Quinto Passo
        } else if (say == 4) {
            s1 = "NOTE << HELLO MAN, YOU HAVE DOWNLOADED PIRATE CONTENT !!!";
            s2 = "AND YOU WILL GO TO GAIL !!! FOR FIVE YEARS !!!";
            s3 = "BECAUSE SOPA WANTED THAT !!! >>";
            m = "";
            // Reading moves the note up into the top bar, next to the disk.
            notex = 53;
            notey = 3;
            //Sexto Passo
        } else if (say == 5) {
            s1 = "No , Noo , NOOOOOOOOOOOOO";
            s2 = "I must write e-mail to sopa ";
            s3 = "And say that I .....  I didn't want to go to the shop .....";
            m = "Go to computer and write e-mail";
            //Setimo Passo
        } else if (say == 6) {
            s1 = "YOUR EMAIL <<Dear SOPA, I will pay for this film ..";
            s2 = "I don't want to go to gail ...";
            s3 = "Please ...";
            m = "";
            //Oitavo Passo
        } else if (say == 7) {
            // m is not set here, so it stays empty as step 6 left it.
            s1 = "Ok, I will wait for answer ...";
            s2 = "";
            s3 = "";
            //Nono Passo
        } else if (say == 8) {
            s1 = "Ok, let's see the answer ...";
            s2 = "";
            s3 = "";
            m = "Go to computer and check your E-Mail";
        } else if (say == 9) {
            s1 = "There is no answer ...";
            s2 = "Ooh what is note ??";
            s3 = "let's see";
            m = "Read the note";
            note2x = 3;
            note2y = 145;
        } else if (say == 10) {
            s1 = "They ...,they .....";
            s2 = "Saying that I will";
            s3 = "Nooooooooo ....";
            m = "";
            note2x = 108;
            note2y = 3;
        } else if (say == 11) {
            s1 = "YOU WILL STOP THEM OR .....";
            s2 = "";
            s3 = "";
        } else if (say == 12) {
            s1 = "..... THANK YOU FOR PLAYING";
            s2 = "";
            s3 = "";
        } else if (say == 13) {
            // Ending screen. SPACE never moves say past 13, so this stays final.
            level = 1;
        }

    }
    public int notex = -100;// posição das notas, fora da tela até aparecerem
    public int notey = -100;
    public int note2x = -100;
    public int note2y = -100;
    public int dx = 335;//Posição do disquete do meio da mesa
    public int dy = 120;
    /**
     * Alpha for blinking text, kept between 0 and 255.
     */
    int fade = 0; //Efeito de escritos final, e tbm do press start
    public boolean light = false;//se a transparência está diminuindo

    /**
     * Bounces fade by one per tick: 255 ticks fading in, then 255 fading out. The equality tests
     * work only because the step is exactly 1. A larger step would pass 255, and Color rejects an
     * alpha outside 0..255.
     */
    public void ch() {// efeito de piscar dos escritos
        if (fade == 255) {
            light = true;
        } else if (fade == 0) {
            light = false;
        }
        if (light) {
            fade--;
        } else if (!light) {
            fade++;
        }
    }

    /**
     * Drawn back to front (floor, walls, bars, text, then furniture), so later images cover
     * earlier ones.
     */
    public void draw(Graphics g) {
        //Font para todo lugar funcionar
        g.setFont(new Font("", Font.BOLD, 15));
        g.setColor(Color.GRAY);
        // 3 parede 1 aberta    
        g.fillRect(0, 0, Gamepanel.GWIDTH, Gamepanel.GHEIGHT);
        for (int i = 0; i < 5; i++) {
            g.drawImage(wall, -10, i * 50, null);
        }
        for (int i = 0; i < 5; i++) {
            g.drawImage(wall, 550, i * 50, null);
        }
        // The back wall leaves a gap at x 200..249, where the door is drawn at the end.
        for (int i = 0; i < 4; i++) {
            g.drawImage(wall, i * 50, 50, null);
        }
        for (int i = 0; i < 6; i++) {
            g.drawImage(wall, i * 50 + 250, 50, null);
        }
        //barras de cima e de baixo
        g.setColor(Color.DARK_GRAY);
        // The top bar covers the back wall from y 50 to 54.
        g.fillRect(0, 0, Gamepanel.GWIDTH, 54);
        g.fillRect(0, 218, Gamepanel.GWIDTH, 54);//barra de fundo

        g.setColor(Color.BLACK);
        for (int i = 0; i < 5; i++) {
            g.drawImage(put_1, i * 55, 1, null);
        }
        //Fadeout para mostrar as escritos
        g.setFont(new Font("", Font.BOLD, 12));
        // Prompts use the fade alpha so they blink; full alpha is restored below for the dialogue.
        g.setColor(new Color(255, 255, 255, fade));
        g.drawString("PRESS E TO USE", 385, 255);
        g.drawString("PRESS SPACE TO SEE NEXT WORDS", 385, 268);
        g.setFont(new Font("", Font.BOLD, 15));
        g.setColor(new Color(255, 255, 255, 255));
        //descrever as falas
        g.drawString(s1, 1, 233);
        // Dialogue rows sit 16 px apart (233, 249, 265), inside the bottom bar that starts at y
        // 218.
        g.drawString(s2, 1, 249);
        g.drawString(s3, 1, 265);
        g.drawString(m, mx, 17);

        g.drawImage(table_1, 0, 150, null);//Mesa da esquerda
        g.drawImage(table_2, 222, 160, null);//Mesa do computador
        g.drawImage(table_3, 333, 120, null);//Mesa da Direita
        g.drawImage(computer, 225, 160, null);
        g.drawImage(disk_1, dx, dy, null);//Disquete
        g.drawImage(disk_2, 327, 110, null);
        // Notes start at -100, off screen, until their say step moves them.
        g.drawImage(note_1, notex, notey, null);
        g.drawImage(note_2, note2x, note2y, null);
        g.drawImage(door, 200, 50, null);
    }

    /**
     * SPACE advances only the steps that need no action: -1 and 0 go on to 1, 4 to 5, 6 and 7 to
     * 8, and 10 to 12 on to 13. Steps 1, 2, 3, 5, 8 and 9 wait for E at a table in Gamepanel.
     */
    public void keyReleased(KeyEvent e) {
        int key = e.getKeyCode();
        if (key == KeyEvent.VK_SPACE) {
            if (say >= -1 && say < 1 || say >= 4 && say < 5 || say >= 6 && say < 8 || say >= 10 && say <= 12) {
                say++;
                //Controlador do say, FALA
            }
            // Checked after say++, so the SPACE that leaves the title also moves say from -1 to 0.
            if (level == 3) {
                level = 0;
                //Apenas ao inicio fazer com que o press start mude para o jogo
            }
        }
        if (key == KeyEvent.VK_E && use) {
            use = false;
            //Sai do modo de uso ao soltar o E
        }
    }

    /**
     * use stays true while E is held; Gamepanel reads it each tick.
     */
    public void keyPressed(KeyEvent e) {
        int key = e.getKeyCode();
        if (key == KeyEvent.VK_E && !use) {
            use = true;
        }
        //apenas use e
    }
}
