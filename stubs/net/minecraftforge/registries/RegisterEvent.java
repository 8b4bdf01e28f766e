// Stand-in for Forge 1.20.1's RegisterEvent: the host posts it once after the mod's pre-initialisation; every
// DeferredRegister on the bus then registers its entries (stubs/: not Forge's code).
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
}
