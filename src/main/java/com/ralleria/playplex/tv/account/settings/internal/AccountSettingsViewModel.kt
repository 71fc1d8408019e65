package com.ralleria.playplex.tv.account.settings.internal
