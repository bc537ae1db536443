/*
 * Form panel that collects four integers for a diamond-square surface and, when the button is
 * pressed, builds that surface as an image inside its own parent's centre region.
 * jButton1ActionPerformed calls fieldsOK, which parses the fields, runs DiamondSquare.DS, converts
 * the grid with HeightMap.makeBufferedImage and adds an ImagePanel to the parent. The form hides
 * itself only if all of that succeeds, so a failed attempt leaves it on screen.
 */
package terrain;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

public class DSPanel extends javax.swing.JPanel 
{

    /** Creates new form DSPanel */
    public DSPanel() {
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        jLabel4 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();

        // Ten rows with zero columns lets GridLayout work out the column count, and exactly ten
        // components are added below, so each sits on its own row in the order of the add calls.
        setLayout(new java.awt.GridLayout(10, 0));

        setMaximumSize(new java.awt.Dimension(327, 32777));
        setMinimumSize(new java.awt.Dimension(250, 50));
        setPreferredSize(new java.awt.Dimension(350, 350));
        jLabel4.setFont(new java.awt.Font("Arial Black", 0, 12));
        jLabel4.setText("Make a surface using diamond square");
        add(jLabel4);

        jLabel1.setText("Variation (i.e. 255)");
        add(jLabel1);

        jTextField1.setText("Enter an integer number");
        add(jTextField1);

        jLabel2.setText("maximum elevation (i.e. 255)");
        add(jLabel2);

        jTextField2.setText("Enter a height between 0-255");
        jTextField2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField2ActionPerformed(evt);
            }
        });

        add(jTextField2);

        jLabel3.setText("minimum elevation (i.e. 0)");
        add(jLabel3);

        jTextField3.setText("Enter a height between 0 and 255");
        add(jTextField3);

        jLabel5.setText("enter width and height in pixels (i.e. 513)");
        add(jLabel5);

        // A value such as 513 (512 + 1) passes DS's size check, but DS calls System.exit for a
        // size like 500, so that input ends the program instead of coming back here as false.
        jTextField4.setText("Value must equal a power of 2 + 1");
        add(jTextField4);

        jButton1.setText("Generate and Display");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        add(jButton1);

    }

    private void jButton1ActionPerformed(ActionEvent evt)
{
        if (fieldsOK()) this.setVisible(false);
}
    private boolean fieldsOK() {
        try
        {
            int vari = Integer.parseInt(jTextField1.getText());
            int maxH = Integer.parseInt(jTextField2.getText());
            int minH = Integer.parseInt(jTextField3.getText());
            int wid = Integer.parseInt(jTextField4.getText());
            ImagePanel iPanel = new ImagePanel();
            // The one width is passed as both sizes, which meets DS's rule that they be equal, and
            // DS fits the heights into minH..maxH itself, so no separate fit call is needed.
            iPanel.setImage(HeightMap.makeBufferedImage( DiamondSquare.DS(vari,minH, maxH, wid, wid)));
            // If this panel has no parent, getParent returns null and the exception is caught
            // below.
            this.getParent().add(iPanel, BorderLayout.CENTER);
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    
            
    // Variables declaration
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    // End of variables declaration
    
private void jTextField2ActionPerformed(java.awt.event.ActionEvent evt) {
}
    
}
