// Stand-in for DataFixerUpper: reads a value from JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Decoder<A> {
    A decode(JsonElement json);
}
