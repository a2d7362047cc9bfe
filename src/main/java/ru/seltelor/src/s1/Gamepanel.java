package ru.seltelor.src.s1;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;

/**
 * Owns the game loop thread. Each pass updates state, draws into an offscreen image, then copies
 * that image to the panel.
 */
public class Gamepanel extends JPanel implements Runnable {

    private static final long serialVersionUID = 1L;
    private Image dbImage;
    private Graphics dbg;
    static final int GWIDTH = 600;
    static final int GHEIGHT = 300;
    static final Dimension gameDim = new Dimension(GWIDTH, GHEIGHT);
    private Thread game;
    private volatile boolean running = false;//usagem de constroles em diferentes threads(fluxos de excução)
    public Flat flat;//Objeto para gerar fases
    public Player p = new Player();//Objeto para gerar o jogador

    public Gamepanel() {

        flat = new Flat();

        // Player handles each key before Flat does. Events arrive only while the panel has focus.
        addKeyListener(new KeyAdapter() {//KeyAdapter = todos os metodos do KeyAdapter
            //nesse caso estamos declarando (KeyListener)

            public void keyPressed(KeyEvent e) {

                p.keyPressed(e);//Dar sinal de apertado
                flat.keyPressed(e);
            }

            public void keyReleased(KeyEvent e) {
                p.keyReleased(e);//Dar sinal de soltado
                flat.keyReleased(e);

            }

            public void keyTyped(KeyEvent e) {
            }
        });
        setPreferredSize(gameDim);
        setBackground(Color.WHITE);
        setFocusable(true);//permite receber eventos de teclado
        requestFocus();

    }
    @Override
    public void run() {
        // There is no frame timing besides the 7 ms sleep, so every speed in the game is per tick.
        while (running) {
            gameUpdate();//atualiza o jogo
            gameRender();
            paintScreen();
        }

    }

    /**
     * Hit boxes repeat the positions where Flat draws the tables, and the table sprite sizes; move
     * them together.
     */
    private void gameUpdate() {

        if (running && game != null) {
            p.move();//Mover o rectangulo do jogador
            Rectangle player = p.getPlayer();//rectangulos...
            Rectangle table_1 = new Rectangle(0, 150, 50, 50);//Selecionando as mesas
            Rectangle table_2 = new Rectangle(222, 160, 100, 50);
            Rectangle table_3 = new Rectangle(333, 120, 50, 50);

            if (player.intersects(table_1)) {//quando o jogador encosta na mesa 1 faz a operação dela
                // A step onto a table is undone by stepping back; see Player.collision.
                p.collision();//Fazer com que ele não possa passar a mesa 
                if (flat.say == 3 && flat.usen == 0 && flat.use) {// usen garante que cada nota é usada só uma vez
                    flat.usen = 1;
                    flat.say = 4;
                }
                if (flat.say == 9 && flat.usen == 1 && flat.use) {
                    flat.usen = 2;
                    flat.say = 10;
                }
            }
            if (player.intersects(table_2)) {
                p.collision();
                // usec must equal 0, 1, 2 for say 1, 5, 8 in that order, so each computer use
                // fires once.
                if (flat.say == 1 && flat.usec == 0 && flat.use) {
                    flat.usec = 1;
                    flat.say = 2;
                }
                if (flat.say == 5 && flat.usec == 1 && flat.use) {
                    flat.usec = 2;
                    flat.say = 6;
                }
                if (flat.say == 8 && flat.usec == 2 && flat.use) {
                    flat.usec = 3;
                    flat.say = 9;
                }
            }
            if (player.intersects(table_3)) {
                p.collision();
                // The right table holds the disk, so copying happens here.
                if (flat.say == 2 && flat.used_1 == 0 && flat.use) {
                    flat.used_1 = 1;
                    flat.say = 3;
                }
            }

            try {
                // Sets the pace: one tick moves the player 1 px and the fade by 1, so a full blink
                // of 510 ticks takes over 3.5 s.
                Thread.sleep(7);
                p.go();//Mover as imagens do jogador
                flat.ch();//Alterar a trasparencia
                // Runs after the E checks, so a new step's text shows in the same tick.
                flat.say();//atualiza as falas

            } catch (InterruptedException ex) {
                // An interrupt is only printed. That tick skips animation and dialogue, and the loop
                // goes on while running is true.
                ex.printStackTrace();
            }

        }

    }

    private void gameRender() {// Desenhar
        // createImage returns null until the panel is displayable; the frame is then skipped and
        // retried next tick.
        if (dbImage == null) {
            dbImage = createImage(GWIDTH, GHEIGHT);
            if (dbImage == null) {
                System.err.println("dbImage is still null!");
                return;
            } else {
                dbg = dbImage.getGraphics();//pegar o grafico do nosso jogo
            }
        }

        // Cleared every frame, since draw paints only what the current screen needs.
        dbg.setColor(Color.WHITE);
        dbg.fillRect(0, 0, GWIDTH, GHEIGHT);
        draw(dbg);

    }

    /**
     * level 3 is the title, 0 the room and 1 the ending. Title and ending text blink with
     * flat.fade.
     */
    public void draw(Graphics g) {//desenha os objetos no graficos

        g.setColor(Color.BLACK);
        if (flat.level == 3) {
            Icons icons = new Icons();
            g.drawImage(icons.name, 150, 10, null);
            g.setColor(new Color(0, 0, 0, flat.fade));
            g.setFont(new Font("", Font.BOLD, 40));
            g.drawString("PRESS SPACE TO START", 40, 150);
        }//desenhar o nome e Press start

        if (flat.level == 0) {//desenhar o jogo
            flat.draw(g);//Desenha o apartamento
            p.draw(g);//desenha o jogador 
        } else if (flat.level == 1) {
            // Black background, from the color set at the top of draw.
            g.fillRect(0, 0, GWIDTH, GHEIGHT);
            g.setFont(new Font("", Font.BOLD, 25));
            g.setColor(new Color(255, 255, 255, flat.fade));
            g.drawString("PLEASE STOP SOPA", 145, 125);
            g.setFont(new Font("", Font.BOLD, 15));
            g.drawString("THIS IS MY FIRST GAME", 180, 150);
            g.drawString("I'VE STARTED PROGRAMMING ONE MONTH AGO", 100, 175);
            g.drawString("THANK YOU VERY MUCH FOR PLAYING", 125, 200);
            Icons icons = new Icons();
            g.drawImage(icons.name, 150, 10, null);
        }
    }

    /**
     * Draws straight to the screen through getGraphics instead of waiting for repaint. Any
     * exception is printed and the frame dropped.
     */
    private void paintScreen() {//desenha a imagem do dbgImage para o janela
        try {
            Graphics g = getGraphics();
            if ((dbImage != null) && (g != null)) {
                g.drawImage(dbImage, 0, 0, null);
            }
            //sincroniza o estado gráfico com a tela
            Toolkit.getDefaultToolkit().sync();
            g.dispose();
        } catch (Exception e) {
            System.err.println(e);
        }
    }

    @Override
    public void addNotify() {
        // The thread starts only once the panel is displayable, when createImage can succeed.
        super.addNotify();
        startGame();
    }

    private void startGame() {
        //verifiar se o jogo já não está começado
        if (game == null || !running) {
            // The guard stops a second loop thread if addNotify runs again while running.
            game = new Thread(this);
            running = true;// forma de terminar um thread sem o stop() obsoleto
            game.start();
        }
    }

    public void stopGame() {
        if (running) {
            // The loop ends at its next check of running; the thread is not waited for.
            running = false;
        }
    }

    private void log(String s) {
        System.out.println(s);
    }
}
