import java.io.File;
import java.util.Collections;

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

/**
 * Build step (pom.xml, antrun): rewrites a pre-AndroidX library's classes (android.support.*) to AndroidX.
 * Run as: java -cp <jetifier-processor and its dependencies> Jetify.java in.jar out.jar
 */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false);
    }
}
