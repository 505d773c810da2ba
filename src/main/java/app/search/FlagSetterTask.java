package app.search;

import app.chart.PlayerSettings;

import config.flags.FlagStore;

import java.util.Objects;

public class FlagSetterTask implements Runnable {

	@Override
	public void run() {
        if (PlayerSettings.getInstance().isActive()) {
            FlagStore instance = FlagStore.INSTANCE;
            Objects.requireNonNull(instance);
			FlagStore.flagDelegate.setValue(instance, FlagStore.properties[0], Boolean.TRUE);
		}
	}

	public FlagSetterTask(HomePresenter presenter) {
	}
}
