// Stand-in; the bus group is the list of registrations to run.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;

public class FMLJavaModLoadingContext {
    private final List<Runnable> modBusGroup = new ArrayList<>();

    public List<Runnable> getModBusGroup() { return modBusGroup; }
}
