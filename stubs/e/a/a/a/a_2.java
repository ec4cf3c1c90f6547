// Stand-in for commons-io's FilenameUtils (obfuscated as a): c(name) is the name less its
// extension. Hands on to commons-io.
package e.a.a.a;

import org.apache.commons.io.FilenameUtils;

public class a_2 {
    public static String c(String filename) {
        return FilenameUtils.removeExtension(filename);
    }
}
