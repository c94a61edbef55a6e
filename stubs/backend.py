#!/usr/bin/env python3
"""Stand-in for the vendor's verification backend, for tests and the example host.

It is not the vendor's service. It serves, over HTTPS on this machine only, the REST paths the SDK
calls (sign-in by short code with PKCE, transactions, steps, metadata, consent, image uploads,
configurations, submit) and the Connect-RPC feedback service (feedback.v1.ClientService, server
streaming, protobuf). Everything it answers is computed from what it is sent: tokens and ids are
new, the image feedback comes from the pixels of the image. State is kept in memory; tests read it
at GET /__stub/transactions/<transactionId>. POST /__stub/unavailable {"path": P, "times": N} makes
the next N requests to P answer 503, as a backend that is down for a moment would.

Usage: backend.py --cert CERT.pem --key KEY.pem [--port 443] [--data DIR]
"""
import argparse
import base64
import hashlib
import hmac
import json
import os
import re
import secrets
import ssl
import struct
import threading
import time
import uuid
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

LOCK = threading.Lock()
SIGNING_KEY = secrets.token_bytes(32)
STATE = {"codes": {}, "tokens": {}, "transactions": {}, "unavailable": {}}
DATA = {}


# ----------------------------------------------------------------------------- tokens

def b64url(raw):
    return base64.urlsafe_b64encode(raw).rstrip(b"=").decode()


def make_jwt(transaction_id, shortcode):
    now = int(time.time())
    header = {"kid": "stub", "alg": "HS256"}
    payload = {"sub": shortcode, "aud": "docv-sdk", "use": "access", "iss": "docv-stub", "source": "mobile",
               "exp": now + 3600, "iat": now, "type": "client", "webhook": "", "transactionId": transaction_id,
               "isFromDesktop": False}
    signing_input = b64url(json.dumps(header).encode()) + "." + b64url(json.dumps(payload).encode())
    signature = hmac.new(SIGNING_KEY, signing_input.encode(), hashlib.sha256).digest()
    return signing_input + "." + b64url(signature)


def challenge_matches(verifier, challenge):
    digest = hashlib.sha256(verifier.encode()).digest()
    return challenge == b64url(digest)


# ----------------------------------------------------------------------------- protobuf wire format

def read_varint(buf, pos):
    shift = result = 0
    while True:
        b = buf[pos]
        pos += 1
        result |= (b & 0x7F) << shift
        if not b & 0x80:
            return result, pos
        shift += 7


def decode_message(buf):
    """Field number -> list of values (int for varints, bytes for length-delimited)."""
    fields, pos = {}, 0
    while pos < len(buf):
        key, pos = read_varint(buf, pos)
        number, wire = key >> 3, key & 7
        if wire == 0:
            value, pos = read_varint(buf, pos)
        elif wire == 2:
            length, pos = read_varint(buf, pos)
            value, pos = buf[pos:pos + length], pos + length
        elif wire == 1:
            value, pos = buf[pos:pos + 8], pos + 8
        elif wire == 5:
            value, pos = buf[pos:pos + 4], pos + 4
        else:
            raise ValueError("unsupported wire type %d" % wire)
        fields.setdefault(number, []).append(value)
    return fields


def varint(value):
    out = bytearray()
    while True:
        b = value & 0x7F
        value >>= 7
        out.append(b | (0x80 if value else 0))
        if not value:
            return bytes(out)


def encode_message(fields):
    """fields: list of (number, value); int/bool -> varint, str/bytes -> length-delimited."""
    out = bytearray()
    for number, value in fields:
        if isinstance(value, (bool, int)):
            out += varint(number << 3) + varint(int(value))
        else:
            raw = value.encode() if isinstance(value, str) else value
            out += varint((number << 3) | 2) + varint(len(raw)) + raw
    return bytes(out)


def envelope(flags, payload):
    return struct.pack(">BI", flags, len(payload)) + payload


# ----------------------------------------------------------------------------- images

def decode_png(data):
    """Grayscale rows (lists of 0..255) of an 8-bit, non-interlaced PNG."""
    if data[:8] != b"\x89PNG\r\n\x1a\n":
        raise ValueError("not a PNG")
    pos, idat = 8, b""
    width = height = color = 0
    while pos < len(data):
        length, kind = struct.unpack(">I4s", data[pos:pos + 8])
        chunk = data[pos + 8:pos + 8 + length]
        pos += 12 + length
        if kind == b"IHDR":
            width, height, depth, color, _, _, interlace = struct.unpack(">IIBBBBB", chunk)
            if depth != 8 or interlace:
                raise ValueError("unsupported PNG")
        elif kind == b"IDAT":
            idat += chunk
        elif kind == b"IEND":
            break
    channels = {0: 1, 2: 3, 4: 2, 6: 4}[color]
    raw = zlib.decompress(idat)
    stride = width * channels
    rows, prev, i = [], bytearray(stride), 0
    for _ in range(height):
        kind, line = raw[i], bytearray(raw[i + 1:i + 1 + stride])
        i += 1 + stride
        for x in range(stride):
            a = line[x - channels] if x >= channels else 0
            b, c = prev[x], prev[x - channels] if x >= channels else 0
            if kind == 1:
                line[x] = (line[x] + a) & 0xFF
            elif kind == 2:
                line[x] = (line[x] + b) & 0xFF
            elif kind == 3:
                line[x] = (line[x] + (a + b) // 2) & 0xFF
            elif kind == 4:
                p = a + b - c
                pa, pb, pc = abs(p - a), abs(p - b), abs(p - c)
                line[x] = (line[x] + (a if pa <= pb and pa <= pc else b if pb <= pc else c)) & 0xFF
        prev = line
        if channels >= 3:
            rows.append([(line[x] * 299 + line[x + 1] * 587 + line[x + 2] * 114) // 1000 for x in range(0, stride, channels)])
        else:
            rows.append([line[x] for x in range(0, stride, channels)])
    return rows


def analyse(image_bytes):
    """What the image holds: the region that differs from its background, its size, shape,
    sharpness, glare, and how many separate such regions there are."""
    try:
        rows = decode_png(image_bytes)
    except Exception:
        return None
    height, width = len(rows), len(rows[0]) if rows else 0
    if width < 8 or height < 8:
        return None
    border = sorted(rows[0] + rows[-1] + [r[0] for r in rows] + [r[-1] for r in rows])
    background = border[len(border) // 2]
    mask = [[abs(v - background) > 40 for v in row] for row in rows]
    xs = [x for row in mask for x, on in enumerate(row) if on]
    ys = [y for y, row in enumerate(mask) if any(row)]
    if not xs:
        return {"found": False, "width": width, "height": height}
    x0, x1, y0, y1 = min(xs), max(xs), min(ys), max(ys)
    box_w, box_h = x1 - x0 + 1, y1 - y0 + 1
    # A square image is the SDK's thumbnail: a 4:3 band of the frame stretched to a square.
    stretch = 4.0 / 3.0 if width == height else 1.0
    filled = sum(1 for y in range(y0, y1 + 1) for x in range(x0, x1 + 1) if mask[y][x])
    # Sharpness: variance of the Laplacian inside the region.
    laplacians = [4 * rows[y][x] - rows[y - 1][x] - rows[y + 1][x] - rows[y][x - 1] - rows[y][x + 1]
                  for y in range(max(y0, 1), min(y1, height - 2) + 1)
                  for x in range(max(x0, 1), min(x1, width - 2) + 1)]
    mean = sum(laplacians) / max(len(laplacians), 1)
    sharpness = sum((v - mean) ** 2 for v in laplacians) / max(len(laplacians), 1)
    bright = sum(1 for y in range(y0, y1 + 1) for x in range(x0, x1 + 1) if rows[y][x] >= 250)
    return {
        "found": True, "width": width, "height": height,
        "area": box_w * box_h / float(width * height),
        "fill": filled / float(box_w * box_h),
        "aspect": max(box_w * stretch, box_h) / float(min(box_w * stretch, box_h)),
        "portrait": box_h > box_w * stretch,
        "sharpness": sharpness,
        "glare": bright / float(box_w * box_h),
        "regions": count_regions(mask, width * height // 50),
    }


def count_regions(mask, min_size):
    """Connected regions of the mask that hold at least min_size pixels."""
    height, width = len(mask), len(mask[0])
    seen, count = set(), 0
    for y in range(height):
        for x in range(width):
            if mask[y][x] and (x, y) not in seen:
                stack, size = [(x, y)], 0
                seen.add((x, y))
                while stack:
                    cx, cy = stack.pop()
                    size += 1
                    for nx, ny in ((cx + 1, cy), (cx - 1, cy), (cx, cy + 1), (cx, cy - 1)):
                        if 0 <= nx < width and 0 <= ny < height and mask[ny][nx] and (nx, ny) not in seen:
                            seen.add((nx, ny))
                            stack.append((nx, ny))
                if size >= min_size:
                    count += 1
    return count


PASSED, FAILED = 2, 1


def document_feedback(info):
    found = bool(info and info["found"] and info["fill"] > 0.6 and 1.2 <= info["aspect"] <= 1.8)
    passport = found and info["aspect"] < 1.5
    return {
        "detected": found,
        "passport": passport,
        "requires_back": found and not passport,
        "blur": found and info["sharpness"] < 30,
        "glare": found and info["glare"] > 0.05,
        "too_close": found and info["area"] > 0.9,
        "too_far": found and info["area"] < 0.15,
    }


def selfie_feedback(info):
    face = bool(info and info["found"] and info["portrait"] and 1.05 <= info["aspect"] <= 1.7
                and 0.6 <= info["fill"] <= 0.92)
    return {
        "detected": face,
        "multiple": bool(info and info["found"] and info["regions"] > 1),
        "blur": face and info["sharpness"] < 30,
        "glare": face and info["glare"] > 0.05,
        "too_close": face and info["area"] > 0.8,
        "too_far": face and info["area"] < 0.08,
    }


def check(failed):
    return FAILED if failed else PASSED


# ----------------------------------------------------------------------------- HTTP

def multipart_file(content_type, body):
    match = re.search(r"boundary=\"?([^\";]+)\"?", content_type or "")
    if not match:
        return None
    for part in body.split(b"--" + match.group(1).encode()):
        head, sep, content = part.partition(b"\r\n\r\n")
        if sep and (b"filename" in head or b"Content-Type" in head):
            return content[:-2] if content.endswith(b"\r\n") else content
    return None


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        if os.environ.get("STUB_VERBOSE"):
            BaseHTTPRequestHandler.log_message(self, fmt, *args)

    # -- plumbing
    def body(self):
        if "chunked" not in (self.headers.get("Transfer-Encoding") or ""):
            return self.rfile.read(int(self.headers.get("Content-Length") or 0))
        raw = b""
        while True:
            size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
            if size == 0:
                self.rfile.readline()
                return raw
            raw += self.rfile.read(size)
            self.rfile.readline()

    def reply(self, status, payload=None, content_type="application/json"):
        raw = b"" if payload is None else payload if isinstance(payload, bytes) else json.dumps(payload).encode()
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def transaction(self):
        token = (self.headers.get("Authorization") or "").partition(" ")[2]
        with LOCK:
            tid = STATE["tokens"].get(token)
            return STATE["transactions"].get(tid) if tid else None

    # -- routes
    def do_GET(self):
        path, _, query = self.path.partition("?")
        if path.startswith("/__stub/transactions/"):
            with LOCK:
                found = STATE["transactions"].get(path.rsplit("/", 1)[1])
                return self.reply(200, found) if found else self.reply(404, {"error": "unknown transaction"})
        tx = self.transaction()
        if tx is None:
            return self.reply(401, {"error": "unauthenticated"})
        if path == "/client/configs/transaction":
            mode = DATA["shortcodes"].get("verificationMode", {}).get(tx["shortcode"], {})
            return self.reply(200, dict(DATA["configs"]["customer"], documentVerification=mode.get("documentVerification", True),
                                        selfieVerification=mode.get("selfieVerification", True)))
        if path == "/client/configs/sdk-versions":
            params = dict(p.partition("=")[::2] for p in query.split("&") if p)
            feature = DATA["configs"]["feature"]
            return self.reply(200, {"configId": tx["id"], "deviceData": {"sdkVersion": params.get("version", ""),
                                    "platform": params.get("platform", "")}, "configurations": feature["configurations"],
                                    "d2mSms": feature["d2mSms"]})
        if path == "/client/configs/run":
            return self.reply(200, {"configId": tx["id"], "configurations": DATA["configs"]["run"]["configurations"]})
        return self.reply(404, {"error": "not found"})

    def do_POST(self):
        path = self.path.partition("?")[0]
        body = self.body()
        with LOCK:
            if path == "/__stub/unavailable":
                request = json.loads(body or b"{}")
                STATE["unavailable"][request["path"]] = int(request["times"])
                return self.reply(200, {})
            if STATE["unavailable"].get(path, 0) > 0:
                STATE["unavailable"][path] -= 1
                return self.reply(503, {"error": "service unavailable"})
        if path == "/shortcode":
            request = json.loads(body or b"{}")
            if request.get("shortcode") not in DATA["shortcodes"]["accepted"]:
                return self.reply(401, {"error": "invalid short code"})
            code = secrets.token_urlsafe(24)
            with LOCK:
                STATE["codes"][code] = (request["shortcode"], request.get("codeChallenge", ""))
            return self.reply(200, {"authorizationCode": code})
        if path == "/authorize/client":
            request = json.loads(body or b"{}")
            code = (self.headers.get("Authorization") or "").partition(" ")[2]
            with LOCK:
                issued = STATE["codes"].pop(code, None)
            if issued is None or not challenge_matches(request.get("codeVerifier", ""), issued[1]):
                return self.reply(401, {"error": "invalid authorization"})
            tid = str(uuid.uuid4())
            access = make_jwt(tid, issued[0])
            with LOCK:
                STATE["tokens"][access] = tid
                STATE["transactions"][tid] = {"id": tid, "shortcode": issued[0], "device": request, "started": False,
                                              "consent": False, "submitted": False, "steps": {}}
            return self.reply(200, {"accessToken": access, "refreshToken": secrets.token_urlsafe(24),
                                    "tokenType": "Bearer", "expiresIn": 3600})
        if path.startswith("/feedback.v1.ClientService/"):
            return self.feedback(path.rsplit("/", 1)[1], body)
        tx = self.transaction()
        if tx is None:
            return self.reply(401, {"error": "unauthenticated"})
        with LOCK:
            return self.transaction_post(tx, path, body)

    def transaction_post(self, tx, path, body):
        if path == "/client/transactions":
            tx["started"], tx["startDevice"] = True, json.loads(body or b"{}")
            return self.reply(201, {"transactionId": tx["id"]})
        if path == "/client/audit/recordConsent":
            tx["consent"] = bool(json.loads(body or b"{}").get("consent"))
            return self.reply(200, {})
        if path == "/client/transactions/submit":
            tx["submitted"] = True
            return self.reply(200, {"transactionId": tx["id"]})
        if path == "/client/transactions/steps":
            step_id = str(uuid.uuid4())
            tx["steps"][step_id] = {"type": json.loads(body or b"{}").get("type", "WELCOME"), "status": "STARTED",
                                    "metadata": {}, "images": []}
            return self.reply(201, {"stepId": step_id, "status": "STARTED"})
        match = re.match(r"^/client/transactions/steps/([^/]+)/(update|metadata|[A-Z_]+/images)$", path)
        if match and match.group(1) in tx["steps"]:
            step = tx["steps"][match.group(1)]
            if match.group(2) == "update":
                step["status"] = json.loads(body or b"{}").get("status", step["status"])
            elif match.group(2) == "metadata":
                step["metadata"].update(json.loads(body or b"{}").get("metadata", {}))
            else:
                image = multipart_file(self.headers.get("Content-Type"), body) or b""
                step["images"].append({"type": match.group(2).split("/")[0], "bytes": len(image),
                                       "sha256": hashlib.sha256(image).hexdigest()})
            return self.reply(200, {})
        match = re.match(r"^/client/transactions/feedback/document/[^/]+/id/(.+)$", path)
        if match:
            result = document_feedback(analyse(multipart_file(self.headers.get("Content-Type"), body) or b""))
            return self.reply(200, {"imageId": match.group(1), "hasDetection": result["detected"],
                                    "requiresBack": result["requires_back"], "isPassport": result["passport"],
                                    "hasBlur": result["blur"]})
        return self.reply(404, {"error": "not found"})

    def feedback(self, method, body):
        if self.transaction() is None:
            end = json.dumps({"error": {"code": "unauthenticated", "message": "missing token"}}).encode()
            return self.reply(200, envelope(2, end), "application/connect+proto")
        request = decode_message(body[5:5 + struct.unpack(">I", body[1:5])[0]]) if len(body) >= 5 else {}
        image_id = (request.get(1) or [b""])[0].decode()
        if method == "DocumentVerify":
            info = analyse((request.get(3) or [b""])[0])
            doc = document_feedback(info)
            accepted = doc["detected"] and not doc["blur"]
            message = encode_message([(1, doc["detected"]), (2, 2 if accepted else 1), (3, 2 if accepted else 0),
                                      (20, image_id)] + [(20, p.decode()) for p in request.get(4, []) if p])
        else:
            info = analyse((request.get(2) or [b""])[0])
            if os.environ.get("STUB_VERBOSE"):
                print(method, image_id, info, flush=True)
            if method == "DocumentQualityCheck":
                doc = document_feedback(info)
                detail = encode_message([(1, doc["requires_back"]), (2, doc["passport"])])
                message = encode_message([(1, image_id), (2, check(not doc["detected"])), (3, detail),
                                          (5, check(doc["blur"])), (6, check(doc["glare"])),
                                          (7, check(doc["too_close"])), (8, check(doc["too_far"]))])
            elif method == "SelfieQualityCheck":
                face = selfie_feedback(info)
                message = encode_message([(1, image_id), (2, 1 if face["detected"] else 0), (3, check(face["blur"])),
                                          (4, check(face["glare"])), (5, check(face["multiple"])),
                                          (6, check(face["too_close"])), (7, check(face["too_far"]))])
            elif method == "SelfieVerify":
                face = selfie_feedback(info)
                message = encode_message([(1, face["detected"] and not face["blur"] and not face["multiple"]),
                                          (2, not face["detected"]), (3, face["multiple"]), (4, face["blur"]),
                                          (5, False)])
            else:
                end = json.dumps({"error": {"code": "unimplemented", "message": method}}).encode()
                return self.reply(200, envelope(2, end), "application/connect+proto")
        return self.reply(200, envelope(0, message) + envelope(2, b"{}"), "application/connect+proto")


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument("--cert", required=True)
    parser.add_argument("--key", required=True)
    parser.add_argument("--port", type=int, default=443)
    parser.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "data"))
    args = parser.parse_args()
    for name in ("shortcodes", "configs"):
        with open(os.path.join(args.data, name + ".json")) as f:
            DATA[name] = json.load(f)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(args.cert, args.key)
    server.socket = context.wrap_socket(server.socket, server_side=True)
    print("stub backend listening on 127.0.0.1:%d" % args.port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
