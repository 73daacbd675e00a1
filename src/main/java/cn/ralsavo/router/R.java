package cn.ralsavo.router;

public final class R {
}
