package ru.seltelor.src.s1;

import javax.swing.JFrame;

public class Main {

    private static final long serialVersionUID = 1L;
    Gamepanel gp;

    public Main() {

        JFrame f = new JFrame("FOR FREE");//Frame - janela
        gp = new Gamepanel();

        f.setSize(Gamepanel.GWIDTH, Gamepanel.GHEIGHT);
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.setLocationRelativeTo(null);
        f.setVisible(true); //sempre para vizualizar
        f.setResizable(false); //nunca mudar a janela
        // Added after setVisible, so the panel becomes displayable here and its addNotify starts
        // the game thread.
        f.add(gp);//sempre por fim
        f.validate();

    }

    public static void main(String[] args) {//ponto de entrada
        new Main();
    }
}
