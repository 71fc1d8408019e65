package com.quadafen.playplex.tv.home.internal.usecases
