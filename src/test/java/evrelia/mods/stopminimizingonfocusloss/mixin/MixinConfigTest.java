/*
 * Checks that the mod metadata registers exactly the expected mixins by reading fabric.mod.json
 * and each mixin config it lists from the classpath, loading each listed client mixin class and
 * comparing the collected names.
 */
package evrelia.mods.stopminimizingonfocusloss.mixin;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public final class MixinConfigTest {
    /**
     * Names resolve from the classpath root; a missing resource makes the reader constructor
     * throw, failing the test.
     */
    private static Map<?, ?> read(final String name) {
        return new Gson().fromJson(new InputStreamReader(
                MixinConfigTest.class.getResourceAsStream("/" + name)), Map.class);
    }

    // Follows the loader: fabric.mod.json names the configs, each config names its mixin classes.
    @Test
    public void modMetadataRegistersBothMixins() throws ClassNotFoundException {
        final List<Object> registered = new ArrayList<>();
        for (final Object name : (List<?>) read("fabric.mod.json").get("mixins")) {
            final Map<?, ?> config = read((String) name);
            for (final Object mixin : (List<?>) config.get("client")) {
                // Throws ClassNotFoundException if the package plus listed name matches no
                // compiled class.
                Class.forName(config.get("package") + "." + mixin);
                registered.add(mixin);
            }
        }
        // Order matters: configs follow the metadata list, mixins follow each "client" array.
        assertEquals(Arrays.asList("LinuxDisplayMixin", "WindowsDisplayMixin"), registered);
    }
}
