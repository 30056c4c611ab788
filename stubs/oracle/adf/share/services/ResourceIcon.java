// Stand-in for the host's class of the same name: an Icon painting the image at a classpath location,
// loaded when first needed.
package oracle.adf.share.services;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;
import javax.swing.Icon;

public class ResourceIcon implements Icon {

  private final String mResource;

  private BufferedImage mImage;

  public ResourceIcon(String classpathResource) {
    mResource = classpathResource;
  }

  private BufferedImage image() {
    if (mImage == null) {
      try {
        mImage = ImageIO.read(ResourceIcon.class.getClassLoader().getResource(mResource));
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return mImage;
  }

  @Override
  public void paintIcon(Component c, Graphics g, int x, int y) {
    g.drawImage(image(), x, y, c);
  }

  @Override
  public int getIconWidth() {
    return image().getWidth();
  }

  @Override
  public int getIconHeight() {
    return image().getHeight();
  }
}
