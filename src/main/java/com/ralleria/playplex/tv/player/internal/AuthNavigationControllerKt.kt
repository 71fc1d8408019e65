package com.ralleria.playplex.tv.player.internal
