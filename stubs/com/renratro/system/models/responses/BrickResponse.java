// Stand-in for the engine module SDK's BrickResponse: the type every engine response model takes.
package com.renratro.system.models.responses;

public interface BrickResponse {
}
