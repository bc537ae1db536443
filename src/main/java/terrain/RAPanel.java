/*
 * Form panel for a random-averaging surface that reads five integers and builds a grid with
 * RandomAveraging.RA. It rescales the grid with HeightMap.fit to the entered elevation range,
 * turns it into an image and adds that to its parent's centre region. The button handler runs
 * fieldsOK and hides the form only when it returns true, so any parse or generation failure leaves
 * the form visible with its entries intact.
 */
package terrain;

import java.awt.BorderLayout;

public class RAPanel extends javax.swing.JPanel 
{

    /** Creates new form RAPanel */
    public RAPanel() {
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
        jLabel6 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();

        // Twelve rows match the twelve components added below, so each sits on its own row in add
        // order, and a thirteenth component without a higher row count would make GridLayout
        // switch to two columns.
        setLayout(new java.awt.GridLayout(12, 0));

        setMaximumSize(new java.awt.Dimension(327, 32777));
        setMinimumSize(new java.awt.Dimension(250, 50));
        setPreferredSize(new java.awt.Dimension(300, 300));
        jLabel4.setFont(new java.awt.Font("Arial Black", 0, 12));
        jLabel4.setText("Make a surface using random averaging");
        add(jLabel4);

        jLabel1.setText("Number of times to average (i.e. 12)");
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

        jLabel5.setText("enter width of the result in pixels (i.e. 500)");
        add(jLabel5);

        // Any positive width is accepted here, unlike the power-of-two-plus-one rule in the
        // diamond-square form, and a zero parses and reaches RA, which then returns an array with
        // no cells.
        jTextField4.setText("Must be an integer greater than 0");
        jTextField4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField4ActionPerformed(evt);
            }
        });

        add(jTextField4);

        jLabel6.setText("enter height of the result in pixels (i.e. 500)");
        add(jLabel6);

        jTextField5.setText("Must be an integer greater than 0");
        add(jTextField5);

        jButton1.setText("Generate and Display");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        add(jButton1);

    }

private void jTextField4ActionPerformed(java.awt.event.ActionEvent evt) {
}

private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
       // fieldsOK has already added the image panel to the parent by the time this runs, so the
       // picture is in place before the form disappears.
       if (fieldsOK()) this.setVisible(false);
}
        private boolean fieldsOK()
        {
        try
        {
            // Each field must hold a plain integer, so the initial hint text, a blank or a decimal
            // makes parseInt throw, which the catch below turns into false.
            int nAves = Integer.parseInt(jTextField1.getText());
            int maxH = Integer.parseInt(jTextField2.getText());
            int minH = Integer.parseInt(jTextField3.getText());
            int w = Integer.parseInt(jTextField4.getText());
            int h = Integer.parseInt(jTextField5.getText());
            ImagePanel iPanel = new ImagePanel();
            // The width becomes RA's first size, the x index. A negative width or height throws
            // inside RA and is caught below. The surface is fitted to the entered elevations.
            iPanel.setImage(HeightMap.makeBufferedImage(HeightMap.fit(RandomAveraging.RA(nAves, w,h), minH, maxH)));
            // Every successful press adds another image panel, and panels already in the parent
            // are not removed here.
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
    private javax.swing.JLabel jLabel6;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    // End of variables declaration
    
private void jTextField2ActionPerformed(java.awt.event.ActionEvent evt) {
}
    
}
