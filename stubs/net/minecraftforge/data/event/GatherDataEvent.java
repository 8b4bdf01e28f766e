// Stand-in for Forge 1.20.1's GatherDataEvent (stubs/: not Forge's code).
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
	private final DataGenerator generator;
	private final ExistingFileHelper existingFileHelper;
	private final boolean client;

	public GatherDataEvent(DataGenerator generator, ExistingFileHelper existingFileHelper, boolean client) {
		this.generator = generator;
		this.existingFileHelper = existingFileHelper;
		this.client = client;
	}

	public DataGenerator getGenerator() { return generator; }
	public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }
	/**
	 * Only the client flag is kept, while Forge's event also answers includeServer, includeDev and
	 * includeReports.
	 */
	public boolean includeClient() { return client; }
}
