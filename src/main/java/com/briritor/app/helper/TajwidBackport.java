package com.briritor.app.helper;
