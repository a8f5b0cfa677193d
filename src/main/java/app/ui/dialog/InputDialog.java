/*
 * Shows a prompt above a cancel and an OK control in a two-row dialog centred on the screen, and
 * records which control was used as an integer result. A null prompt or label falls back to an
 * entry of the string table. Activating either control sets result to okResult or cancelResult and
 * hides the dialog, after which callers read getResult. Key and window handlers receive the dialog
 * and can reach its private state through the static getOwner and setResult accessors.
 */
package app.ui.dialog;

import app.ui.widget.EditField;
import app.ui.widget.PromptLabel;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InputDialog extends Dialog implements ActionListener {
   private String prompt;
   private String cancelLabel;
   private String okLabel;
   /**
    * Default to 1 for OK and 2 for cancel and are public, so a caller can change them before a
    * button is used. result starts at 0, which matches neither value until a button or setResult
    * changes it.
    */
   public int okResult;
   public int cancelResult;
   /**
    * Set to the dialog itself and exposed to the listeners through getOwner.
    */
   private Dialog owner;
   private EditField cancelButton;
   private EditField okButton;
   private int result;
   private final DialogHost context;
   private static String[] strings;

   // decodes the string table
   static {
      String[] decoded = new String[3];
      char[] chars = "".toCharArray();

      for(int index = 0; index < chars.length; ++index) {
         byte key;
         switch(index % 5) {
         case 0:
            key = 88;
            break;
         case 1:
            key = 116;
            break;
         case 2:
            key = 43;
            break;
         case 3:
            key = 41;
            break;
         default:
            key = 9;
         }

         chars[index] = (char)(chars[index] ^ key);
      }

      decoded[0] = new String(chars).intern();
      chars = "".toCharArray();

      for(int index = 0; index < chars.length; ++index) {
         byte key;
         switch(index % 5) {
         case 0:
            key = 88;
            break;
         case 1:
            key = 116;
            break;
         case 2:
            key = 43;
            break;
         case 3:
            key = 41;
            break;
         default:
            key = 9;
         }

         chars[index] = (char)(chars[index] ^ key);
      }

      decoded[1] = new String(chars).intern();
      chars = "".toCharArray();

      for(int index = 0; index < chars.length; ++index) {
         byte key;
         switch(index % 5) {
         case 0:
            key = 88;
            break;
         case 1:
            key = 116;
            break;
         case 2:
            key = 43;
            break;
         case 3:
            key = 41;
            break;
         default:
            key = 9;
         }

         chars[index] = (char)(chars[index] ^ key);
      }

      decoded[2] = new String(chars).intern();
      strings = decoded;
   }

   public InputDialog(DialogHost context, Frame frame, String title, String prompt, String cancelLabel, String okLabel) {
      super(frame, title);
      this.context = context;
      this.okResult = 1;
      this.cancelResult = 2;
      this.result = 0;
      this.prompt = prompt != null ? prompt : strings[2];
      this.cancelLabel = cancelLabel != null ? cancelLabel : strings[0];
      this.okLabel = okLabel != null ? okLabel : strings[1];
      this.owner = this;
      this.setLayout(new GridLayout(2, 1));
      // Must run before the centring below, because buildControls sets the size that the bounds
      // calculation reads.
      this.buildControls();
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension size = this.getSize();
      // Centres with integer division: a 1024 by 768 screen and a 350 by 150 dialog give an origin
      // of (337, 309).
      this.setBounds((screenSize.width - size.width) / 2, (screenSize.height - size.height) / 2, size.width, size.height);
      this.addWindowListener(new DialogWindowHandler(this));
   }

   private void buildControls() {
      Dimension buttonSize = new Dimension(90, 25);
      this.cancelButton = new EditField(this.cancelLabel);
      this.okButton = new EditField(this.okLabel);
      this.cancelButton.setActionTarget(this);
      this.cancelButton.setSize(buttonSize);
      this.cancelButton.addKeyListener(new CancelKeyHandler(this));
      this.okButton.addKeyListener(new OkKeyHandler(this));
      this.okButton.setActionTarget(this);
      this.okButton.setSize(buttonSize);
      Panel buttons = new Panel(new FlowLayout());
      buttons.add(this.cancelButton);
      buttons.add(this.okButton);
      // Width grows to fit the prompt. With 90-pixel buttons the threshold is 180, so a 300-pixel
      // prompt gives a width of 350 and a 100-pixel prompt gives 230; height is always 150.
      int promptWidth = this.getFontMetrics(this.getFont()).stringWidth(this.prompt);
      if (promptWidth > buttonSize.width * 2) {
         this.setSize(promptWidth + 50, 150);
      } else {
         this.setSize(buttonSize.width * 2 + 50, 150);
      }

      // GridLayout(2, 1) fills rows in add order, so the prompt sits on top and the button panel
      // below it.
      this.add(new PromptLabel(this.prompt));
      this.add(buttons);
      this.okButton.requestFocus();
   }

   public void actionPerformed(ActionEvent event) {
      // Events from any other source leave both the result and the dialog's visibility unchanged.
      if (event.getSource() == this.okButton) {
         this.result = this.okResult;
         this.setVisible(false);
      }

      if (event.getSource() == this.cancelButton) {
         this.result = this.cancelResult;
         this.setVisible(false);
      }

   }

   public int getResult() {
      return this.result;
   }

   // accessors used by the dialog's listeners
   static Dialog getOwner(InputDialog dialog) {
      return dialog.owner;
   }

   /**
    * Returns the assigned value, so a listener can set and use the result in one expression.
    */
   static int setResult(InputDialog dialog, int value) {
      return dialog.result = value;
   }
}
