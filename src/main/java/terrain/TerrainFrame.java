package terrain;

import java.awt.BorderLayout;

/** The program's window: its menu puts a surface form in the centre, where the form's picture then shows. */
public class TerrainFrame extends javax.swing.JFrame
{
    /** Creates the window with its menu, sized to show a 513x513 picture whole. */
    public TerrainFrame() {
        super("Terrain");
        setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
        javax.swing.JMenuItem jMenuItem1 = new javax.swing.JMenuItem("Diamond square");
        jMenuItem1.addActionListener(evt -> showForm(new DSPanel()));
        javax.swing.JMenuItem jMenuItem2 = new javax.swing.JMenuItem("Random averaging");
        jMenuItem2.addActionListener(evt -> showForm(new RAPanel()));
        javax.swing.JMenu jMenu1 = new javax.swing.JMenu("Surface");
        jMenu1.add(jMenuItem1);
        jMenu1.add(jMenuItem2);
        javax.swing.JMenuBar jMenuBar1 = new javax.swing.JMenuBar();
        jMenuBar1.add(jMenu1);
        setJMenuBar(jMenuBar1);
        getContentPane().setPreferredSize(new java.awt.Dimension(513, 513));
        pack();
    }

    /** Puts the form in place of whatever stands in the centre. */
    private void showForm(javax.swing.JPanel form) {
        getContentPane().removeAll();
        getContentPane().add(form, BorderLayout.CENTER);
        getContentPane().validate();
        getContentPane().repaint();
    }

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(() -> new TerrainFrame().setVisible(true));
    }
}
