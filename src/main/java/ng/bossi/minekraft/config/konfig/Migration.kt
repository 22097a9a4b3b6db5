package ng.bossi.minekraft.config.konfig
